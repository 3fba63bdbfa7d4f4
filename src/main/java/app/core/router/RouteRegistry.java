/*
 * Maps route paths to targets read from XML, keeping the order of first registration.
 */
package app.core.router;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RouteRegistry {

    public final Map<String, String> routes = new LinkedHashMap<>();

    public void register(int xml) {
        // RouterCore.context must be set before this overload is called.
        register(RouterCore.context.getResources().getXml(xml));
    }

    public void register(XmlPullParser parser) {
        List<String> values = InterceptorParser.read(parser, "path", "target");
        // read returns path and target pairs, for example ["/b","B","/a","A"]. A repeated path
        // replaces its target but keeps its first position.
        for (int i = 0; i < values.size(); i += 2) {
            routes.put(values.get(i), values.get(i + 1));
        }
    }
}
