package ai.ones.android.ones.common.net;

/**
 * Common base of the server's JSON answers that Gson reads (AuthResult and the wrappers). The
 * answers carry no shared field, so it declares none.
 */
public class BaseResponse {
}
