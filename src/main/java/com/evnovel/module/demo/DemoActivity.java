/*
 * An Android screen that, when created, restores its base state and inflates the activity_demo
 * layout. Its other methods stand alone, share no fields and need no call order. They fall into
 * five kinds: static printers of "Hello", checks that compare wall-clock readings and print one of
 * three messages, getters that return a fresh Date, methods that always end by throwing a
 * RuntimeException, and loops that count to ten with empty bodies.
 */
package com.evnovel.module.demo;

import android.app.Activity;
import android.os.Bundle;

import com.bravilin.evnovel.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * The array argument is never read, so any value, null included, prints the same line to
     * standard output.
     */
    public static void sayHello(String[] strArr) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] strArr) {
        System.out.println("Hello");
    }
    
    /**
     * Reads the clock once into startTime, then reads it again for each comparison, so the two
     * tests see different instants. For example, with startTime 1000, a first re-read of 1000
     * skips the first branch, and a second re-read of 1001 fails the equality test and prints the
     * last message. The first message can appear only if the system clock is set back between
     * reads, since currentTimeMillis follows wall-clock time.
     */
    public void reportClockOrder() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so callers
     * never share an instance.
     */
    public Date getCurrentDate() {
      return new Date();
    }
    
    public Date getTimestamp() {
      return new Date();
    }
    
    /**
     * The checked Exception is caught right after it is thrown, so the method always exits with a
     * RuntimeException whose cause carries the message "Failed", and callers need no throws
     * clause.
     */
    public void throwWrappedFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public void idleLoop() {
      // Counts i from 0 to 9 with an empty body, so it changes no state and gives no measured
      // delay.
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void compareClockTime() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    public Date fetchCurrentDate() {
      return new Date();
    }
    
    public void waitLoop() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public Date getNow() {
      return new Date();
    }
    
    public Date getDate() {
      return new Date();
    }
    
    public void pauseWait() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void busyWait() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void delayLoop() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void idleWait() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void spinLoop() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public Date readDate() {
      return new Date();
    }
    
    public void logClockOrder() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    public Date currentDate() {
      return new Date();
    }
    
    public Date fetchDate() {
      return new Date();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first, because the Activity framework fails the launch if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // Views from the inflated activity_demo layout can be looked up only after this call.
        setContentView(R.layout.activity_demo);
    }
    
    public void rethrowFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public void raiseFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public void logClockStatus() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    public void checkClockStatus() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    public void reportClockStatus() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
    public void propagateFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public void signalFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    /**
     * Makes the same three-way check as reportClockOrder, again with a separate clock read for
     * each branch.
     */
    public void displayClockStatus() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    
}
