/*
 * A plain class with no fields, so instances carry no state and its methods can be called in any
 * order. Its static methods print "Hello" and ignore their array argument. Its instance methods
 * compare successive clock readings and print one of three messages, return a new Date for the
 * current moment, count through empty ten-step loops, or throw a RuntimeException that wraps a
 * checked Exception.
 */
package com.evnovel.module.demo;

import java.util.Date;

public class DemoHelper {

    /**
     * strArr is never read, and each static printer here emits only the fixed line "Hello" to
     * standard output.
     */
    public static void sayHello(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void writeGreeting(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void showHello(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void displayHello(String[] strArr) {
        System.out.println("Hello");
    }
    
    public static void writeHello(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * The inner throw always lands in the catch block, so the caller always gets a
     * RuntimeException whose getCause() returns the Exception with message "Failed".
     */
    public void throwWrappedFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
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
    
    /**
     * startTime and each comparison come from separate calls to currentTimeMillis, so the equality
     * test uses a reading taken after the less-than test. If the clock ticks between those two
     * reads, both tests fail and the last message prints.
     */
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
    
    /**
     * Returns a new Date stamped with the time of the call; two calls in the same millisecond give
     * equal but distinct objects.
     */
    public Date getCurrentDate() {
      return new Date();
    }
    
    /**
     * Ten iterations with an empty body leave nothing the caller can observe.
     */
    public void idleLoop() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public Date fetchCurrentDate() {
      return new Date();
    }
    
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
    
    public void loopPause() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public void printClockStatus() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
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
    
    public void propagateFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public void pauseLoop() {
      for (int i = 0; i < 10; i++) {
                    
      }
    }
    
    public Date getTimestamp() {
      return new Date();
    }
    
    public void signalFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    
    public Date getNow() {
      return new Date();
    }
    
    /**
     * Wraps and rethrows in the same way as throwWrappedFailure, so it always ends in a
     * RuntimeException.
     */
    public void escalateFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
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
    
    public void throwFailure() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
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
    
    public Date getDate() {
      return new Date();
    }
    
    /**
     * Which message prints depends on how the system clock moves across its three reads. Only a
     * backward clock adjustment can reach the first message.
     */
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
    
}
