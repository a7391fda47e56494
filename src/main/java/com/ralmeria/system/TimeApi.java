/*
 * Issues an asynchronous GET through libGDX networking and exposes the reply body through getters.
 * Callers start sendRequest and then poll isActive and getResult on later frames.
 */
package com.ralmeria.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class TimeApi implements Net.HttpMethods {
	/**
	 * Written by the response listener, which libGDX runs off the caller's thread, and read by
	 * pollers, hence volatile.
	 */
	private volatile String status;
	private volatile boolean isActive = false;

	/* Settings */
	private String userName;

	private String userToken;

	private String udata;

	// fetches the current time (milliseconds since the Unix epoch) from a public time service

	public void sendRequest() {
		// Cleared first so that a poll made before the reply arrives sees an empty result rather
		// than an earlier one.
		this.status = "";
		final Net.HttpRequest httpGet = new Net.HttpRequest(Net.HttpMethods.GET);
		httpGet.setUrl("http://currentmillis.com/api/millis-since-unix-epoch.php");
		Gdx.net.sendHttpRequest(httpGet, new Net.HttpResponseListener() {
			public void handleHttpResponse(Net.HttpResponse httpResponse) {
				status = httpResponse.getResultAsString();
				// Set true for any received response, whatever its HTTP status; failure and
				// cancellation set it false.
				isActive = true;
				Gdx.app.log("GJAPI", status);

			}

			public void failed(Throwable t) {
				status = "Failed to send the request";
				isActive = false;
				Gdx.app.log("GJAPI", status);
			}

			@Override
			public void cancelled() {
				isActive = false;
				status = "Cancelled... for some reason";
			}

		});
	}

	public String getResult() {
		return status;
	}

	public boolean isActive() {
		return isActive;
	}

	public interface callback {
		public void execute(String result);
	}

}
