package aistudio.fluidwallpaper.livefluid.network.model;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;

/**
 * Health answer of one AI server: how many generations it is processing. fenveLiaApi is set by
 * the client to the server that answered.
 */
public class HealthResponse {
    public Integer process;
    public FenveLiaApi fenveLiaApi;
}
