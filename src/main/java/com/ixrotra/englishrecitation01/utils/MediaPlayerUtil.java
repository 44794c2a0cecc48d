package com.ixrotra.englishrecitation01.utils;

/**
 * The word player. OneMainFragment keeps a field of this type and plays nothing yet.
 */
public class MediaPlayerUtil {
}
