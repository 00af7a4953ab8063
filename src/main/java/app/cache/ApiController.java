package app.cache;

/**
 * The controller behind the "/upload" and "/login" routes of the Wi-Fi upload server. ApiRoutes
 * holds one; UploadRoute and LoginRoute do their work themselves and only check that it is there.
 */
public class ApiController {
}
