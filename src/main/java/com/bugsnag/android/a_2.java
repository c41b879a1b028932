/*
 * Turns the first exception of an event into an ERROR breadcrumb and adds it to the breadcrumb
 * store held in field d. The exception class becomes the breadcrumb name. The class, message,
 * unhandled flag and severity go into its metadata map.
 */
package com.bugsnag.android;

import c8.Intrinsics;

import d5.h1_2;
import d5.n1_2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** Leaves an error breadcrumb describing the first error of an event. */
public class a_2 extends d5.h_2 {

  public final h1_2 a;
  public final g_2 b;
  public final e5.b_2 c;
  public final BreadcrumbState d;
  public final n1_2 e;
  public final t0.b_2 f;

  public a_2(
          h1_2 a,
          g_2 b,
          e5.b_2 c,
          BreadcrumbState d,
          n1_2 e,
          t0.b_2 f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;

  }

  public final void a(e_2 event) {
    List<c_2> exceptions = event.k.s;
    // An event with an empty exception list leaves no breadcrumb.
    if (exceptions.size() > 0) {
    c_2 exception =exceptions.get(0);
    String exceptionClass = exception.k.l;
    String exceptionMessage = exception.k.m;
    HashMap<String, Object> message = new HashMap<>();
    message.put("errorClass", exceptionClass);
    message.put("message", exceptionMessage);
    // The unhandled flag and the severity are both stored as strings, by String.valueOf and
    // toString.
    message.put("unhandled", String.valueOf(event.k.y.o));
    Enum severity = event.k.y.n;
    Intrinsics.c(severity, "severityReason.currentSeverity");
    message.put("severity", severity.toString());

    // The timestamp is the moment this method runs, not when the error happened.
    Breadcrumb breadcrumb =
            new Breadcrumb(
                    exceptionClass,
                    BreadcrumbType.ERROR,
                    message,
                    new Date(),
                    a);
    d.add(breadcrumb);
  }
  }

  }
