package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiRoutes extends e.w.a.h.j.b {


    public ApiController service =  new ApiController() ;

    public Map<e.w.a.h.k.b, e.w.a.h.j.f> routes;

    public ApiRoutes() {
        Map<e.w.a.h.k.b, e.w.a.h.j.f> routes = new LinkedHashMap<>();
        e.w.a.h.k.b pattern;
        e.w.a.h.k.c methods;
        e.w.a.h.k.e_2 paths;
        e.w.a.h.k.d consumes;
        e.w.a.l.h mediaType;
        e.w.a.h.k.a extras;
        e.w.a.h.j.f route;

        pattern = new e.w.a.h.k.b();
        paths = new e.w.a.h.k.e_2();
        paths.a("/upload");
        paths.a("/upload/");
        pattern.a = paths;
        methods = new e.w.a.h.k.c();
        methods.a.add(e.w.a.i.b.b("POST"));
        pattern.b = methods;
        consumes = new e.w.a.h.k.d();
        mediaType = e.w.a.l.g.m("application/json;charset=UTF-8");
        consumes.a.add(new e.w.a.h.k.d.a(mediaType.a_4, mediaType.b, mediaType.c));
        pattern.c = consumes;
        extras = new e.w.a.h.k.a();
        route = new UploadRoute(service, pattern, extras);
        routes.put(pattern, route);
        pattern = new e.w.a.h.k.b();
        paths = new e.w.a.h.k.e_2();
        paths.a("/login");
        paths.a("/login/");
        pattern.a = paths;
        methods = new e.w.a.h.k.c();
        methods.a.add(e.w.a.i.b.b("POST"));
        pattern.b = methods;
        consumes = new e.w.a.h.k.d();
        mediaType = e.w.a.l.g.m("application/json;charset=UTF-8");
        consumes.a.add(new e.w.a.h.k.d.a(mediaType.a_4, mediaType.b, mediaType.c));
        pattern.c = consumes;
        extras = new e.w.a.h.k.a();
        route = new LoginRoute(service, pattern, extras);
        routes.put(pattern, route);
        
        
        this.routes = routes;
    }

    @Override
    public Map<e.w.a.h.k.b, e.w.a.h.j.f> f() {
        return routes;
    }
}
