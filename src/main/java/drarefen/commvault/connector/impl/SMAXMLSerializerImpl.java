/*
 * Converts between XML text and JAXB-annotated objects, building a new JAXBContext for the class
 * on each call. deserializeXML binds the root element to the given class whatever its element
 * name, so callers cast the result.
 */
package drarefen.commvault.connector.impl;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import drarefen.commvault.connector.interfaces.ISMAXMLSerializer;

public class SMAXMLSerializerImpl implements ISMAXMLSerializer {

    @Override
    public Object deserializeXML(String XML, Class<?> clazz) throws Exception {
        return JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new StreamSource(new StringReader(XML)), clazz).getValue();
    }

    @Override
    public String serializeXML(Object obj) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(obj.getClass()).createMarshaller().marshal(obj, xml);
        return xml.toString();
    }
}
