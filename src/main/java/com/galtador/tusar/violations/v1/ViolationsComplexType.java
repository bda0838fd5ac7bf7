/*
 * Binds a violations report to XML: the outer type holds a list of file elements, each file
 * carries a path attribute and its own list of violation elements, and each violation stores its
 * line, message, key and optional column and severity as attributes. JAXB reads and writes the
 * fields directly, so the getters serve application code. Lists have no setters; callers fill them
 * through the live lists the getters return.
 */
package com.galtador.tusar.violations.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViolationsComplexType", propOrder = {
        "file"
})
public class ViolationsComplexType {

    // Stays null until getFile is first called or JAXB fills it; the required flag describes the
    // schema and is not checked by this class.
    @XmlElement(required = true)
    protected List<ViolationsComplexType.File> file;

    public List<ViolationsComplexType.File> getFile() {
        // Creating the list on first access lets callers add entries straight to the returned
        // list, since no setter exists; an empty report thus yields an empty list rather than
        // null.
        if (file == null) {
            file = new ArrayList<ViolationsComplexType.File>();
        }
        return this.file;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "violation"
    })
    public static class File {

        protected List<ViolationsComplexType.File.Violation> violation;
        @XmlAttribute(required = true)
        protected String path;

        public List<ViolationsComplexType.File.Violation> getViolation() {
            if (violation == null) {
                violation = new ArrayList<ViolationsComplexType.File.Violation>();
            }
            return this.violation;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String value) {
            this.path = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Violation {

            @XmlAttribute(required = true)
            protected String line;
            @XmlAttribute(required = true)
            protected String message;
            @XmlAttribute(required = true)
            protected String key;
            /**
             * Column and severity are optional attributes, so either may be null after
             * unmarshalling.
             */
            @XmlAttribute
            protected String column;
            @XmlAttribute
            protected String severity;

            public String getLine() {
                return line;
            }

            public void setLine(String value) {
                this.line = value;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String value) {
                this.message = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getColumn() {
                return column;
            }

            public void setColumn(String value) {
                this.column = value;
            }

            public String getSeverity() {
                return severity;
            }

            public void setSeverity(String value) {
                this.severity = value;
            }

        }

    }

}
