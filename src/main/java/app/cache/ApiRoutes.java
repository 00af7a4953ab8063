/*
 * Builds a fixed routing table for two POST endpoints, /upload and /login, and hands it to the
 * AndServer framework through the MappingAdapter hooks. The constructor assembles one Mapping per
 * endpoint from path, method and produced media type rules, pairs it with its handler, and stores
 * the pairs in insertion order. Both handlers receive the same ApiController instance that getHost
 * returns, so the framework and the handlers share one host object.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiRoutes extends com.yanzhenjie.andserver.framework.handler.MappingAdapter {


    /**
     * Initialized before the constructor body runs, so it is already non-null when handed to both
     * routes.
     */
    public ApiController service =  new ApiController() ;

    protected Map<com.yanzhenjie.andserver.framework.mapping.Mapping, com.yanzhenjie.andserver.framework.handler.RequestHandler> routes;

    public ApiRoutes() {
        // This local map shadows the field, which stays null until the last constructor line
        // assigns it; LinkedHashMap keeps /upload ahead of /login when iterated.
        Map<com.yanzhenjie.andserver.framework.mapping.Mapping, com.yanzhenjie.andserver.framework.handler.RequestHandler> routes = new LinkedHashMap<>();
        com.yanzhenjie.andserver.framework.mapping.Mapping pattern;
        com.yanzhenjie.andserver.framework.mapping.Method methods;
        com.yanzhenjie.andserver.framework.mapping.Path paths;
        com.yanzhenjie.andserver.framework.mapping.Mime consumes;
        com.yanzhenjie.andserver.util.MediaType mediaType;
        com.yanzhenjie.andserver.framework.mapping.Addition extras;
        com.yanzhenjie.andserver.framework.handler.RequestHandler route;

        pattern = new com.yanzhenjie.andserver.framework.mapping.Mapping();
        paths = new com.yanzhenjie.andserver.framework.mapping.Path();
        // Both the bare and the trailing-slash forms are registered, so /upload and /upload/ reach
        // the same handler.
        paths.addRule("/upload");
        paths.addRule("/upload/");
        pattern.setPath(paths);
        methods = new com.yanzhenjie.andserver.framework.mapping.Method();
        methods.getRuleList().add(com.yanzhenjie.andserver.http.HttpMethod.reverse("POST"));
        pattern.setMethod(methods);
        consumes = new com.yanzhenjie.andserver.framework.mapping.Mime();
        mediaType = com.yanzhenjie.andserver.util.MediaType.valueOf("application/json;charset=UTF-8");
        consumes.getRuleList().add(new com.yanzhenjie.andserver.framework.mapping.Mime.Rule(mediaType.getType(), mediaType.getSubtype(), mediaType.getParameters()));
        // The JSON media type, split into type, subtype and parameters, becomes the mapping's
        // produce rule.
        pattern.setProduce(consumes);
        extras = new com.yanzhenjie.andserver.framework.mapping.Addition();
        route = new UploadRoute(service, pattern, extras);
        routes.put(pattern, route);
        // Fresh Mapping, Path, Method and Mime objects for the second route keep its rules
        // separate from the /upload entry already in the map.
        pattern = new com.yanzhenjie.andserver.framework.mapping.Mapping();
        paths = new com.yanzhenjie.andserver.framework.mapping.Path();
        paths.addRule("/login");
        paths.addRule("/login/");
        pattern.setPath(paths);
        methods = new com.yanzhenjie.andserver.framework.mapping.Method();
        methods.getRuleList().add(com.yanzhenjie.andserver.http.HttpMethod.reverse("POST"));
        pattern.setMethod(methods);
        consumes = new com.yanzhenjie.andserver.framework.mapping.Mime();
        mediaType = com.yanzhenjie.andserver.util.MediaType.valueOf("application/json;charset=UTF-8");
        consumes.getRuleList().add(new com.yanzhenjie.andserver.framework.mapping.Mime.Rule(mediaType.getType(), mediaType.getSubtype(), mediaType.getParameters()));
        pattern.setProduce(consumes);
        extras = new com.yanzhenjie.andserver.framework.mapping.Addition();
        route = new LoginRoute(service, pattern, extras);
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
        return service;
    }
}
