// Stand-in for the YunBa push SDK's YunBaManager: keeps the subscribed topics; pushes arrive as MESSAGE_RECEIVED_ACTION broadcasts.
package io.yunba.android.manager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttToken;

import android.content.Context;

public class YunBaManager {
	public static final String MESSAGE_RECEIVED_ACTION = "io.yunba.android.MESSAGE_RECEIVED_ACTION";
	public static final String MQTT_TOPIC = "topic";
	public static final String MQTT_MSG = "message";
	private static final Set<String> topics = Collections.synchronizedSet(new HashSet<String>());

	public static void subscribe(Context context, String[] topic, IMqttActionListener listener) {
		// This only records the topics and reports success at once; YunBa subscribes over MQTT
		// first.
		Collections.addAll(topics, topic);
		if (listener != null) {
			listener.onSuccess(new MqttToken("YunBaManager"));
		}
	}
}
