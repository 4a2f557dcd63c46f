/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * An HTTP client: Execute sends the request on a background thread, then raises on the
 * main thread "<eventName>_responsesuccess(response, taskId)" for a 2xx answer, else
 * "<eventName>_responseerror(response or null, reason, statusCode, taskId)".
 */
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

public class HttpClientWrapper {
	private String eventName;

	public static class HttpUriRequestWrapper {
		String url;
		byte[] body;

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.body = data;
		}
	}

	/** A whole answer, read before the event is raised. */
	public static class HttpResponeWrapper {
		private byte[] body;

		HttpResponeWrapper(byte[] body) {
			this.body = body;
		}

		public String GetString(String charset) {
			if (body == null)
				throw new IllegalStateException("The response was released.");
			return new String(body, Charset.forName(charset));
		}

		/** Lets the answer go: its text can't be read after this. */
		public void Release() {
			body = null;
		}
	}

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
		new Thread(() -> send(ba, request, taskId)).start();
	}

	private void send(BA ba, HttpUriRequestWrapper request, int taskId) {
		HttpResponeWrapper response = null;
		String reason;
		int status = -1;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
			try {
				connection.setDoOutput(true);
				// streamed, so that a POST is sent once and never again on its own
				connection.setFixedLengthStreamingMode(request.body.length);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(request.body);
				}
				status = connection.getResponseCode();
				reason = connection.getResponseMessage();
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				response = new HttpResponeWrapper(in == null ? new byte[0] : in.readAllBytes());
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			reason = e.toString();
		}
		final HttpResponeWrapper answer = response;
		final String why = reason;
		final int code = status;
		BA.handler.post(() -> {
			if (code / 100 == 2)
				ba.raiseEvent(this, eventName + "_responsesuccess", answer, taskId);
			else
				ba.raiseEvent(this, eventName + "_responseerror", answer, why, code, taskId);
		});
	}
}
