// Stand-in for AIHelp's conversation screen (see net.aihelp.init.AIHelpSupport): a plain screen with
// the welcome message it was opened with and the user that updateUserInfo set.
package net.aihelp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationActivity extends Activity {
    public static final String WELCOME = "aihelp_welcome";
    public static final String USER_ID = "aihelp_user_id";
    public static final String USER_NAME = "aihelp_user_name";

    public TextView welcomeView;
    public TextView userView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        welcomeView = new TextView(this);
        String welcome = getIntent().getStringExtra(WELCOME);
        welcomeView.setText(welcome == null ? "" : welcome);
        userView = new TextView(this);
        String name = getIntent().getStringExtra(USER_NAME);
        userView.setText(name == null ? "" : name + " (ID " + getIntent().getStringExtra(USER_ID) + ")");
        root.addView(welcomeView);
        root.addView(userView);
        setContentView(root);
    }
}
