// Stand-in for AIHelp's user details (see net.aihelp.init.AIHelpSupport): the signed-in user the
// conversation screen names.
package net.aihelp.config;

public final class UserConfig {
    private final String userId;
    private final String userName;

    private UserConfig(Builder b) {
        userId = b.userId;
        userName = b.userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public static final class Builder {
        private String userId;
        private String userName;

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setUserName(String name) {
            userName = name;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
