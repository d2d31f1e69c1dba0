package com.landanix.xiangtong.model;

/**
 * Asks the chat group list to reload.
 */
public class RefreshChatGroupEvent {
}
