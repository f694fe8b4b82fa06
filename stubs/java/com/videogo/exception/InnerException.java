// Stand-in for the unserved EZ open SDK (com.videogo): only the members this app calls.
package com.videogo.exception;

public class InnerException extends BaseException {
}
