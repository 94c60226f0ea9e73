/*
 * Shows a story text above a gesture lock and checks patterns the lock rejects. On each check, a
 * dex from the assets is copied into a private directory. The class com.zj.wuaipojie2024_2.C is
 * loaded from it through DexClassLoader, and its static isValidate is called reflectively with
 * this context, the pattern string and an integer array resource. If the result starts with the
 * expected prefix, it replaces the text and the lock is hidden.
 */
package com.zj.wuaipojie2024_2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gesturelock.GestureUnlock;
import com.example.gesturelock.IGestureListener;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {

    private GestureUnlock myunlock;
    private TextView tvText;

    // Used to load the '52pj' library on application startup.
    static {
        // Loaded in the static initializer so the native sSS method is bound before any instance
        // code runs.
        System.loadLibrary("52pj");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvText = findViewById(R.id.tv_text);

        tvText.setText("　　吾名玄天帝，昔为诸界之尊，因古诅咒，沉睡亿载。今幸苏醒，欲召百万神兵仙将，复掌万界，重铸天序。此举，需汝解封印，贡力之源。若助吾破诅归位，赐汝万界神尊，封一神域为土，永居众神之巅。");

        myunlock = findViewById(R.id.myunlock);
        // isSuccessful only logs. The check runs from isError, so every pattern the lock rejects
        // goes through checkPassword.
        myunlock.setIGestureListener(new IGestureListener() {
            @Override
            public void isSuccessful(String password) {
                Log.e("lockdev",password);
            }
            @Override
            public void isError(String password) {
                Log.e("lockdev",password);
                checkPassword(password);
            }
            public void isSetUp(String password) {
            }
        });

    }
    public boolean checkPassword(String password){
        try {
            //放入到私有dex目录下
            File pDir = this.getDir("data",MODE_PRIVATE);
            File file = new File(pDir,"1.dex");

            InputStream ins = this.getAssets().open("classes.dex");
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(buffer);
            fos.close();
            ins.close();

            // Private directory that DexClassLoader uses for its optimized output.
            File dexOutputPath = this.getDir("dex",MODE_PRIVATE);
            ClassLoader plParent = this.getClass().getClassLoader();


            DexClassLoader dcl = new DexClassLoader(file.getAbsolutePath(),dexOutputPath.getAbsolutePath(),null,plParent);

            Class dpClass = dcl.loadClass("com.zj.wuaipojie2024_2.C");
            // The A_offset integer array resource is passed unchanged as the third argument to
            // isValidate.
            int[] intArray =  this.getResources().getIntArray(R.array.A_offset);
            Method aesCheck = dpClass.getDeclaredMethod("isValidate",Context.class,String.class,int[].class);
            // isValidate is invoked with a null receiver, so it must be static. Any IO or
            // reflection failure is caught below and yields false.
            String str = (String) aesCheck.invoke(null,this,password,intArray);
            // Only a non-null result starting with this prefix counts as success. It replaces the
            // story text and hides the lock.
            if(str != null && str.startsWith("唉!")){
                tvText.setText(str);
                myunlock.setVisibility(View.GONE);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * A native method that is implemented by the '52pj' native library,
     * which is packaged with this application.
     */

    public native static void sSS(String s);
}
