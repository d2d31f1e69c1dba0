// Stand-in for the Easemob chat SDK's EMOptions (nothing to configure in-process).
package com.hyphenate.chat;

public class EMOptions {
}
