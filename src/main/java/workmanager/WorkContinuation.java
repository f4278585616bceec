package workmanager;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/** androidx.work's WorkContinuationImpl under the name the code uses: what WorkManager.beginWith(work) returns. */
public class WorkContinuation extends WorkContinuationImpl {
    public WorkContinuation(WorkManager workManager, List<? extends WorkRequest> work) {
        super((WorkManagerImpl) workManager, work);
    }
}
