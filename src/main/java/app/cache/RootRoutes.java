/*
 * Builds the routing table for the site root: a single mapping that sends GET / to an IndexRoute.
 * The adapter hooks return that table and the PageController host, and the handler receives the
 * same host, so all of them share one instance.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RootRoutes extends com.yanzhenjie.andserver.framework.handler.MappingAdapter {


    /**
     * Assigned by its initializer before the constructor body runs, so IndexRoute gets a non-null
     * host.
     */
    public PageController host =  new PageController() ;

    protected Map<com.yanzhenjie.andserver.framework.mapping.Mapping, com.yanzhenjie.andserver.framework.handler.RequestHandler> routes;

    public RootRoutes() {
        Map<com.yanzhenjie.andserver.framework.mapping.Mapping, com.yanzhenjie.andserver.framework.handler.RequestHandler> routes = new LinkedHashMap<>();
        com.yanzhenjie.andserver.framework.mapping.Mapping pattern;
        com.yanzhenjie.andserver.framework.mapping.Method methods;
        com.yanzhenjie.andserver.framework.mapping.Path paths;
        com.yanzhenjie.andserver.framework.mapping.Addition extras;

        pattern = new com.yanzhenjie.andserver.framework.mapping.Mapping();
        paths = new com.yanzhenjie.andserver.framework.mapping.Path();
        // Only the exact path / is registered; unlike the API routes, this mapping gets no
        // trailing-slash variant and no produce rule.
        paths.addRule("/");
        pattern.setPath(paths);
        methods = new com.yanzhenjie.andserver.framework.mapping.Method();
        methods.getRuleList().add(com.yanzhenjie.andserver.http.HttpMethod.reverse("GET"));
        pattern.setMethod(methods);
        extras = new com.yanzhenjie.andserver.framework.mapping.Addition();
        com.yanzhenjie.andserver.framework.handler.RequestHandler route = new IndexRoute(host, pattern, extras);
        routes.put(pattern, route);
        
        
        // Publishes the completed map to the field that getMappingMap reads.
        this.routes = routes;
    }

    @Override
    protected Map<com.yanzhenjie.andserver.framework.mapping.Mapping, com.yanzhenjie.andserver.framework.handler.RequestHandler> getMappingMap() {
        return routes;
    }

    @Override
    protected Object getHost() {
        return host;
    }
}
