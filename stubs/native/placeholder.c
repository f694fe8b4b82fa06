// Stand-in for the unserved native libraries that PlatformFactory loads before libplatform-lib: empty, so that each loads.
