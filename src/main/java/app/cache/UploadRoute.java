package app.cache;

import android.content.Context;

import com.almefen.chat.wowed.android.ChatApplication;

import e.w.a.g.i;

import java.io.File;
import java.util.Objects;

public final class UploadRoute extends e.w.a.h.j.c {

    public Object service ;

    public UploadRoute(Object service, e.w.a.h.k.b pattern, e.w.a.h.k.a extras) {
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
        e.w.a.i.o.b _file = null;
        if (multipartRequest != null) {
            _file = multipartRequest.h("file");
        }
        if (_file == null) {
            throw new i("file");
        }
        Objects.requireNonNull((ApiController) service);
        String fileName = _file.b();
        if (fileName != null) {
            // keep only the last path segment so the upload stays inside music/
            fileName = new File(fileName).getName();
        }
        File file = new File(ChatApplication.getInstance().getFilesDir(), "music/" + fileName);
        _file.a(file);
        String content = file.getAbsolutePath();
        return new e.w.a.h.l.b(true, content);
    }
}
