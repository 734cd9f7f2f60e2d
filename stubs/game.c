/* Stand-in for the native game library: empty. */
