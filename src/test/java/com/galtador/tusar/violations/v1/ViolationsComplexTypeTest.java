/*
 * JUnit tests for the JAXB binding of a violations report, in which files hold violations with
 * line, message and key attributes and optional column and severity attributes. One test builds an
 * object tree through ObjectFactory, marshals it and compares the exact XML text. Another
 * unmarshals hand-written XML through the read helper and checks each field. The last expects
 * malformed input to be rejected. Each JAXB call builds its own context from the package, so the
 * tests share no state.
 */
package com.galtador.tusar.violations.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class ViolationsComplexTypeTest {

    /**
     * Unmarshalling against a declared type accepts whatever root element name the XML has, and
     * getValue unwraps the JAXBElement to the bound object.
     */
    private static ViolationsComplexType read(String xml) throws Exception {
        JAXBContext context = JAXBContext.newInstance("com.galtador.tusar.violations.v1");
        return context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), ViolationsComplexType.class).getValue();
    }

    @Test
    public void buildsAndWritesReport() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        ViolationsComplexType report = factory.createViolationsComplexType();
        ViolationsComplexType.File first = factory.createViolationsComplexTypeFile();
        first.setPath("src/A.java");
        ViolationsComplexType.File.Violation full = factory.createViolationsComplexTypeFileViolation();
        full.setLine("12");
        full.setMessage("Unused import");
        full.setKey("imports");
        full.setColumn("3");
        full.setSeverity("minor");
        first.getViolation().add(full);
        ViolationsComplexType.File second = factory.createViolationsComplexTypeFile();
        second.setPath("src/B.java");
        ViolationsComplexType.File.Violation bare = factory.createViolationsComplexTypeFileViolation();
        bare.setLine("7");
        bare.setMessage("Line too long");
        bare.setKey("length");
        second.getViolation().add(bare);
        report.getFile().add(first);
        report.getFile().add(second);

        Marshaller marshaller = JAXBContext.newInstance("com.galtador.tusar.violations.v1").createMarshaller();
        // As a fragment, the output has no XML declaration, so it starts directly with the
        // violations tag that the exact-string assertion expects.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        StringWriter out = new StringWriter();
        // The report type is a complex type rather than a root element, so the element name is
        // supplied here as an unqualified QName.
        marshaller.marshal(new JAXBElement<ViolationsComplexType>(
                new QName("violations"), ViolationsComplexType.class, report), out);

        // For the second file, column and severity were never set, so those attributes are left
        // out of the output entirely.
        assertEquals("<violations>"
                + "<file path=\"src/A.java\"><violation line=\"12\" message=\"Unused import\" key=\"imports\""
                + " column=\"3\" severity=\"minor\"/></file>"
                + "<file path=\"src/B.java\"><violation line=\"7\" message=\"Line too long\" key=\"length\"/></file>"
                + "</violations>", out.toString());
    }

    @Test
    public void readsReport() throws Exception {
        // Values such as "12a" and "x" are read without complaint because line and column are
        // bound as plain strings.
        ViolationsComplexType report = read("<violations>"
                + "<file path=\"a\"><violation line=\"12a\" message=\"m1\" key=\"k1\" column=\"x\" severity=\"major\"/>"
                + "<violation line=\"2\" message=\"m2\" key=\"k2\"/></file>"
                + "<file path=\"b\"/></violations>");

        List<ViolationsComplexType.File> files = report.getFile();
        assertEquals(2, files.size());
        assertEquals("a", files.get(0).getPath());
        List<ViolationsComplexType.File.Violation> violations = files.get(0).getViolation();
        assertEquals(2, violations.size());
        assertEquals("12a", violations.get(0).getLine());
        assertEquals("x", violations.get(0).getColumn());
        assertEquals("major", violations.get(0).getSeverity());
        assertEquals("m2", violations.get(1).getMessage());
        assertEquals("k2", violations.get(1).getKey());
        // Optional attributes that are absent in the XML come back as null.
        assertNull(violations.get(1).getColumn());
        assertNull(violations.get(1).getSeverity());
        assertEquals("b", files.get(1).getPath());
        // A file element with no children yields an empty violation list, not null.
        assertTrue(files.get(1).getViolation().isEmpty());
        assertTrue(read("<violations/>").getFile().isEmpty());
    }

    @Test(expected = UnmarshalException.class)
    public void refusesMalformedXml() throws Exception {
        // The file element is never closed, so parsing fails and surfaces as an
        // UnmarshalException.
        read("<violations><file path=\"a\"></violations>");
    }
}
