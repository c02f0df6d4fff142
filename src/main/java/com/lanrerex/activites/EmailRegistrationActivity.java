package com.lanrerex.activites;

import androidx.appcompat.app.AppCompatActivity;

public class EmailRegistrationActivity extends AppCompatActivity {

    public static String strSelfieImagePathFromEX = "";
}
