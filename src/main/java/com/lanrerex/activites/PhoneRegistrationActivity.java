package com.lanrerex.activites;

import androidx.appcompat.app.AppCompatActivity;

public class PhoneRegistrationActivity extends AppCompatActivity {
}
