package app.cache;

import android.content.Context;

import java.util.Objects;

public final class IndexRoute extends e.w.a.h.j.c {

    public Object host ;

    public IndexRoute(Object host, e.w.a.h.k.b pattern, e.w.a.h.k.a extras) {
        super(host, pattern, extras);
        this.host = host;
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
        Objects.requireNonNull((PageController) host);
        return new e.w.a.h.l.b(false, "forward:/index.html");
    }
}
