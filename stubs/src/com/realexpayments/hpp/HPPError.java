// Stand-in for com.realexpayments.hpp.sdk:rxp-hpp-android (not served by the registry here); the
// app reads nothing from it.
package com.realexpayments.hpp;

public class HPPError {
}
