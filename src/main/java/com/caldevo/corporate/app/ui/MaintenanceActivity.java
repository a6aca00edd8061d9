package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.common.Navigator;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Shown by the launcher while the remote configuration puts the app in maintenance mode: the
 * configured message and image (a default text when none is set), and a retry that runs the
 * launcher's start chain again.
 */
public class MaintenanceActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        setTitle(R.string.title_maintenance);
        TextView message = findViewById(R.id.maintenanceMessage);
        ImageView image = findViewById(R.id.maintenanceImage);
        String text = DynData.getInstance().getAppMaintananceMessage();
        message.setText(TextUtils.isEmpty(text) ? getString(R.string.msg_maintenance_default) : text);
        String url = DynData.getInstance().getAppMaintananceUrl();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(image);
        }
        findViewById(R.id.btnRetry).setOnClickListener(v ->
                Navigator.getInstance().navigate(this, LauncherActivity.class, null, true, true));
    }
}
