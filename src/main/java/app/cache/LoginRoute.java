/*
 * Handles a login request by requiring non-empty account and password parameters and replying with
 * a cookie named account plus a fixed success message. A missing parameter surfaces as
 * ParamMissingException carrying its name, and any failure while converting a value is wrapped in
 * ParamValidateException. The service passed in must be a non-null ApiController, or the handler
 * throws before setting the cookie.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import java.util.Objects;

public final class LoginRoute extends com.yanzhenjie.andserver.framework.handler.MappingHandler {

    public Object service ;

    public LoginRoute(Object service, com.yanzhenjie.andserver.framework.mapping.Mapping pattern, com.yanzhenjie.andserver.framework.mapping.Addition extras) {
        super(service, pattern, extras, null);
        this.service = service;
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
        String _account = null;
        String rawAccount = request.getParameter("account");
        // TextUtils.isEmpty covers both an absent parameter (null) and an empty string; account is
        // checked first, so a request lacking both reports only account.
        if (TextUtils.isEmpty(rawAccount)) {
            throw new ParamMissingException("account");
        }
        try {
            // String.valueOf of a non-null String returns it unchanged; the catch turns any
            // throwable here into a validation error.
            _account = String.valueOf(rawAccount);
        } catch (Throwable cause) {
            throw new ParamValidateException(cause);
        }
        String _password = null;
        String rawPassword = request.getParameter("password");
        if (TextUtils.isEmpty(rawPassword)) {
            throw new ParamMissingException("password");
        }
        try {
            _password = String.valueOf(rawPassword);
        } catch (Throwable cause) {
            throw new ParamValidateException(cause);
        }
        // Fails with NullPointerException or ClassCastException unless the service is a non-null
        // ApiController, and this happens before any cookie is added.
        Objects.requireNonNull((ApiController) service);
        // The cookie value is the account string exactly as received, so account=alice yields a
        // cookie account=alice.
        com.yanzhenjie.andserver.http.cookie.Cookie cookie = new com.yanzhenjie.andserver.http.cookie.Cookie("account", _account);
        response.addCookie(cookie);
        return new com.yanzhenjie.andserver.framework.view.ObjectView(true, "Login successful.");
    }
}
