/*
 * Inflates the activity_stepexchange layout and does nothing more: it has no fields, listeners or
 * requests.
 */
package com.rentenix.fsale.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;

public class StepexchangeActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepexchange);
    }
}
