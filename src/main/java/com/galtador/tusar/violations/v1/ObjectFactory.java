/*
 * JAXB registry with one factory method per report class, each returning a new empty outer report,
 * file entry or violation for the binding runtime to fill.
 */
package com.galtador.tusar.violations.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ViolationsComplexType.File createViolationsComplexTypeFile() {
        return new ViolationsComplexType.File();
    }

    public ViolationsComplexType.File.Violation createViolationsComplexTypeFileViolation() {
        return new ViolationsComplexType.File.Violation();
    }

    public ViolationsComplexType createViolationsComplexType() {
        return new ViolationsComplexType();
    }


}
