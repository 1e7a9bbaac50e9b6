package app.resources;

import java.util.List;

/**
 * Outcome of an operation on several items: the status, the error code when it failed, and the
 * keys of the items it applied to.
 */
class OperationResult2 {
    final OperationStatus result;
    /** Null when there is nothing to report. */
    final ErrorCode2 resultCode;
    /** Null when no item was affected. */
    final List<String> params;

    OperationResult2(OperationStatus result, ErrorCode2 resultCode, List<String> params) {
        this.result = result;
        this.resultCode = resultCode;
        this.params = params;
    }
}
