package app.cache;

import android.content.Context;
import android.text.TextUtils;

import e.w.a.g.i;
import e.w.a.g.j;
import e.w.a.i.l;

import java.util.Objects;

public final class LoginRoute extends e.w.a.h.j.c {

    public Object service ;

    public LoginRoute(Object service, e.w.a.h.k.b pattern, e.w.a.h.k.a extras) {
        super(service, pattern, extras);
        this.service = service;
    }

    @Override
    public e.w.a.h.l.c b(e.w.a.i.c request, e.w.a.i.d response) {
        Context context = (Context) request.a("android.context");
        String path = request.getPath();
        e.w.a.i.b method = request.d();
        Object converter = request.a("http.message.converter");
        e.w.a.i.o.c multipartRequest = null;
        e.w.a.h.e_2 source = null;
        if (converter != null && converter instanceof e.w.a.h.e_2) {
            source = (e.w.a.h.e_2) converter;
        }
        if (request instanceof e.w.a.i.o.c) {
            multipartRequest = (e.w.a.i.o.c) request;
        }
        if (method.a()) {
            request.k();
        }
        super.a(path);
        String _account = null;
        String rawAccount = request.l("account");
        if (TextUtils.isEmpty(rawAccount)) {
            throw new i("account");
        }
        try {
            _account = String.valueOf(rawAccount);
        } catch (Throwable cause) {
            throw new j(cause);
        }
        String _password = null;
        String rawPassword = request.l("password");
        if (TextUtils.isEmpty(rawPassword)) {
            throw new i("password");
        }
        try {
            _password = String.valueOf(rawPassword);
        } catch (Throwable cause) {
            throw new j(cause);
        }
        Objects.requireNonNull((ApiController) service);
        e.w.a.i.n.a cookie = new e.w.a.i.n.a("account", _account + "=" + _password);
        ((l) response).a(cookie);
        return new e.w.a.h.l.b(true, "Login successful.");
    }
}
