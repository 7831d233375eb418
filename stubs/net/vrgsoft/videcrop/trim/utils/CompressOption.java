package net.vrgsoft.videcrop.trim.utils;

/**
 * Part of a small replacement for a video trim library. The trim here copies samples without
 * re-encoding, so the default option carries no settings.
 */
public class CompressOption {
}
