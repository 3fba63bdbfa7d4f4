/*
 * Reuses InterceptorParser unchanged, so URL determiners are read from class attributes too.
 */
package app.core.router;

public class UrlDeterminerParser extends InterceptorParser {

    public static final UrlDeterminerParser instance = new UrlDeterminerParser();
}
