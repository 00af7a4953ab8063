package app.cache;

/**
 * The controller behind the "/" route of the Wi-Fi upload server. RootRoutes holds one; IndexRoute
 * forwards to the page itself and only checks that it is there.
 */
public class PageController {
}
