// Stand-in for the Facebook SDK: a failed Facebook login.
package com.facebook;

public class FacebookException extends RuntimeException {
}
