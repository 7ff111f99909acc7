// Stand-in for Baidu's trace SDK (鹰眼): a fence reply the app receives but does not read.
package com.baidu.trace.api.fence;

public class DeleteFenceResponse {
}
