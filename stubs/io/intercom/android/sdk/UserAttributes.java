// Stand-in for the Intercom SDK (io.intercom.android.sdk), whose version the app uses no registry
// serves: the attributes sent with a user.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class UserAttributes {
    final Map<String, Object> customAttributes;

    private UserAttributes(Map<String, Object> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public static class Builder {
        private final Map<String, Object> customAttributes = new HashMap<>();

        public Builder withCustomAttribute(String key, Object value) {
            customAttributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new HashMap<>(customAttributes));
        }
    }
}
