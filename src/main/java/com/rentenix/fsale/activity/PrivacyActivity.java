/*
 * Shows the bundled privacy.txt asset in a TextView, reading the whole file once in onCreate.
 */
package com.rentenix.fsale.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PrivacyActivity extends AppCompatActivity {
    private TextView tv_main_privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ini_val();
        ini_action();
    }

    private void ini_val() {
        tv_main_privacy=findViewById(R.id.tv_main_privacy);
    }

    private void ini_action() {
        AssetManager am=getAssets();
        String privacy="";
        try {
            InputStream is=am.open("privacy.txt");
            // Decoded as UTF-8 so that non-ASCII text displays correctly.
            BufferedReader br=new BufferedReader(new InputStreamReader(is,"UTF-8"));
            String line=br.readLine();
            while (line!=null){
                // readLine drops line endings, so "\n" restores the breaks and leaves one trailing
                // newline.
                privacy+=line+"\n";
                line=br.readLine();
            }
            br.close();
            tv_main_privacy.setText(privacy);

        }catch (Exception e){
            // On any failure, such as a missing asset, the error is only logged and the TextView
            // keeps its layout text.
            Log.e("applog",e.toString());
        }
    }
}
