package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RootRoutes extends e.w.a.h.j.b {


    public PageController host =  new PageController() ;

    public Map<e.w.a.h.k.b, e.w.a.h.j.f> routes;

    public RootRoutes() {
        Map<e.w.a.h.k.b, e.w.a.h.j.f> routes = new LinkedHashMap<>();
        e.w.a.h.k.b pattern;
        e.w.a.h.k.c methods;
        e.w.a.h.k.e_2 paths;
        e.w.a.h.k.a extras;

        pattern = new e.w.a.h.k.b();
        paths = new e.w.a.h.k.e_2();
        paths.a("/");
        pattern.a = paths;
        methods = new e.w.a.h.k.c();
        methods.a.add(e.w.a.i.b.b("GET"));
        pattern.b = methods;
        extras = new e.w.a.h.k.a();
        e.w.a.h.j.f route = new IndexRoute(host, pattern, extras);
        routes.put(pattern, route);
        
        
        this.routes = routes;
    }

    @Override
    public Map<e.w.a.h.k.b, e.w.a.h.j.f> f() {
        return routes;
    }
}
