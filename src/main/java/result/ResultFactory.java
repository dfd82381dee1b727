package result;

/**
 * Makes the value that tells a resumed caller it failed.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
