/*
 * Stores a multipart upload in a music subfolder of the app's files directory and replies with the
 * saved file's absolute path. The request must be multipart and carry a part named file, otherwise
 * ParamMissingException names that part. The service must be a non-null ApiController before any
 * file is written.
 */
package app.cache;

import android.content.Context;

import com.almefen.chat.wowed.android.ChatApplication;

import com.yanzhenjie.andserver.error.ParamMissingException;

import java.io.File;
import java.util.Objects;

public final class UploadRoute extends com.yanzhenjie.andserver.framework.handler.MappingHandler {

    public Object service ;

    public UploadRoute(Object service, com.yanzhenjie.andserver.framework.mapping.Mapping pattern, com.yanzhenjie.andserver.framework.mapping.Addition extras) {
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
        // Only a multipart request can yield the file part; any other request leaves this null and
        // ends in the missing-parameter error below.
        if (request instanceof com.yanzhenjie.andserver.http.multipart.MultipartRequest) {
            multipartRequest = (com.yanzhenjie.andserver.http.multipart.MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        super.getPathVariable(path);
        com.yanzhenjie.andserver.http.multipart.MultipartFile _file = null;
        if (multipartRequest != null) {
            _file = multipartRequest.getFile("file");
        }
        if (_file == null) {
            throw new ParamMissingException("file");
        }
        Objects.requireNonNull((ApiController) service);
        String fileName = _file.getFilename();
        // For example, a reported name of dir/sub/song.mp3 becomes song.mp3.
        if (fileName != null) {
            // keep only the last path segment so the upload stays inside music/
            fileName = new File(fileName).getName();
        }
        // Built from the application singleton's files directory, not from the request's Context
        // attribute.
        File file = new File(ChatApplication.getInstance().getFilesDir(), "music/" + fileName);
        // Any exception from writing propagates out of onHandle, which declares Throwable.
        _file.transferTo(file);
        String content = file.getAbsolutePath();
        // The true flag sends the absolute path itself as the response content.
        return new com.yanzhenjie.andserver.framework.view.ObjectView(true, content);
    }
}
