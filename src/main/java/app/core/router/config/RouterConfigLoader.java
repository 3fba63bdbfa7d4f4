/*
 * Loads interceptor class names and URL determiner class names from two XML resources into public
 * lists, and each load replaces both lists.
 */
package app.core.router.config;

import android.content.Context;

import app.core.router.InterceptorParser;
import app.core.router.UrlDeterminerParser;

import java.util.List;

public class RouterConfigLoader {

    public static final RouterConfigLoader instance = new RouterConfigLoader();

    public List<String> interceptors;
    public List<String> urlDeterminers;

    public void load(Context context, int interceptorsXml, InterceptorParser interceptorParser,
                     int determinersXml, UrlDeterminerParser determinerParser) {
        // Runs first; if it throws InitException, the determiner list keeps its earlier value.
        interceptors = interceptorParser.parse(context.getResources().getXml(interceptorsXml));
        urlDeterminers = determinerParser.parse(context.getResources().getXml(determinersXml));
    }
}
