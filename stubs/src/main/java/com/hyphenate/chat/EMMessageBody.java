// Stand-in for the Easemob chat SDK's EMMessageBody.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
