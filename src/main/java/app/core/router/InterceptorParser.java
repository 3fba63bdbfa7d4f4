/*
 * Reads the chosen attributes of each direct child of an XML document's root, in document order,
 * and turns parser errors into the unchecked InitException.
 */
package app.core.router;

import com.torlanix.nineyirouter.exception.InitException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InterceptorParser {

    public static final InterceptorParser instance = new InterceptorParser();

    public List<String> parse(XmlPullParser parser) {
        // Gives one class name per child. For example, two interceptor tags yield their two class
        // attributes in order.
        return read(parser, "class");
    }

    /** The attributes of each entry, in order. */
    public static List<String> read(XmlPullParser parser, String... attributes) {
        List<String> values = new ArrayList<>();
        try {
            // The root's start tag is at depth 1 and its children are at depth 2, so tags nested
            // deeper are skipped.
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    for (String attribute : attributes) {
                        // Adds one value per requested attribute per entry, null when the
                        // attribute is absent, so the list length is entries times attributes.
                        values.add(parser.getAttributeValue(null, attribute));
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // The thrown exception's message is the caught exception's toString.
            throw new InitException(e.toString());
        }
        return values;
    }
}
