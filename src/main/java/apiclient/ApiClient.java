/*
 * Declares the Retrofit calls to an AI image server: a health check, a multipart generate request
 * whose parameters each travel as a named form part, and a status lookup for a generated image by
 * name. generate and checkStatus both answer with GenImageResponse. forBaseUrl turns a server's
 * base URL into a working implementation of the interface, using Gson to read the JSON bodies.
 */
package apiclient;

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse;
import aistudio.fluidwallpaper.livefluid.network.model.HealthResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The AI image server's calls; each takes the "Bearer <token>" authorization of its server.
 */
public interface ApiClient {

    @GET("health")
    Call<HealthResponse> checkHealth(@Header("Authorization") String authorization);

    @Multipart
    @POST("generate")
    Call<GenImageResponse> generate(@Header("Authorization") String authorization,
                                    @Part("style") RequestBody style,
                                    @Part("prompt") RequestBody prompt,
                                    @Part("model") RequestBody model,
                                    @Part("n_prompt") RequestBody nPrompt,
                                    @Part("sd_version") RequestBody sdVersion,
                                    @Part("width") RequestBody width,
                                    @Part("height") RequestBody height);

    /**
     * Retrofit replaces {imageName} with the path-encoded argument.
     */
    @GET("status/{imageName}")
    Call<GenImageResponse> checkStatus(@Header("Authorization") String authorization,
                                       @Path("imageName") String imageName);

    /**
     * Each call builds a new Retrofit instance; nothing is cached between servers.
     */
    static ApiClient forBaseUrl(String baseUrl) {
        // Retrofit resolves the relative paths above only against a base URL ending in '/'.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiClient.class);
    }
}
