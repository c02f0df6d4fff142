package com.lanrerex.activites;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrerex.models.beanProfileRequestSents;

import java.util.ArrayList;

public class ProfileInfoActivity extends AppCompatActivity {

    public static ArrayList<beanProfileRequestSents> arrayProfileRequestSents = new ArrayList<>();
    public static boolean isNewContactSeleted = false;
}
