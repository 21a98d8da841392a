/*
 * Keeps the Xerces DatatypeFactory implementation class name as a shared constant; the class is
 * abstract with a protected constructor, so only subclasses can build instances.
 */
package app.xml;

public abstract class XmlDatatypes {

    public static final String DATATYPE_FACTORY_CLASS = new String("org.apache.xerces.jaxp.datatype.DatatypeFactoryImpl");
    protected XmlDatatypes() {

    }
}
