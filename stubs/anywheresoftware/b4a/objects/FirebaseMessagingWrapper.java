// Stand-in for the messaging service's wrapper: no messaging service can be had here, so it keeps the
// topics subscribed to and sends nothing. No message ever arrives, so the event name goes unused.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessagingWrapper {
	private Set<String> topics;

	public void Initialize(String eventName) {
		topics = new LinkedHashSet<String>();
	}

	public void SubscribeToTopic(String topic) {
		topics.add(topic);
	}

	public Set<String> getSubscribedTopics() {
		return topics;
	}
}
