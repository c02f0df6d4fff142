package com.lanrerex.activites;

import androidx.appcompat.app.AppCompatActivity;

public class GenderCheckerActivity extends AppCompatActivity {
}
