/*
 * Answers the request it is mapped to, GET / in RootRoutes, by forwarding to /index.html instead
 * of writing a body. It keeps the host object it was built with and only requires that host to be
 * a non-null PageController before returning the forward view.
 */
package app.cache;

import android.content.Context;

import java.util.Objects;

public final class IndexRoute extends com.yanzhenjie.andserver.framework.handler.MappingHandler {

    public Object host ;

    public IndexRoute(Object host, com.yanzhenjie.andserver.framework.mapping.Mapping pattern, com.yanzhenjie.andserver.framework.mapping.Addition extras) {
        super(host, pattern, extras, null);
        this.host = host;
    }

    @Override
    protected com.yanzhenjie.andserver.framework.view.View onHandle(com.yanzhenjie.andserver.http.HttpRequest request, com.yanzhenjie.andserver.http.HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        com.yanzhenjie.andserver.http.HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        com.yanzhenjie.andserver.http.multipart.MultipartRequest multipartRequest = null;
        com.yanzhenjie.andserver.framework.MessageConverter source = null;
        if (converter != null && converter instanceof com.yanzhenjie.andserver.framework.MessageConverter) {
            source = (com.yanzhenjie.andserver.framework.MessageConverter) converter;
        }
        if (request instanceof com.yanzhenjie.andserver.http.multipart.MultipartRequest) {
            multipartRequest = (com.yanzhenjie.andserver.http.multipart.MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        super.getPathVariable(path);
        // Throws NullPointerException for a null host and ClassCastException if the host is not a
        // PageController.
        Objects.requireNonNull((PageController) host);
        // The false flag, unlike the true used by the login and upload routes, returns the string
        // as a view target rather than as response content.
        return new com.yanzhenjie.andserver.framework.view.ObjectView(false, "forward:/index.html");
    }
}
