#!/bin/bash
# Stand-in services: runs the recognition and solving stand-in (server.py) on 127.0.0.1:443; see README.
# Usage: with-services.sh COMMAND...  runs COMMAND while the services run and exits with its status;
#        with-services.sh            keeps the services running until Ctrl-C.
here=$(dirname "$0")
dir=$here/../../target/services
mkdir -p "$dir"
if [ ! -f "$dir/truststore.p12" ]; then
    rm -f "$dir/cert.pem" "$dir/key.pem"
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout "$dir/key.pem" -out "$dir/cert.pem" \
        -subj /CN=api.mathpix.com -addext "subjectAltName=DNS:api.mathpix.com,DNS:api.wolframalpha.com" 2>/dev/null || exit 1
    keytool -importcert -noprompt -alias services -file "$dir/cert.pem" -keystore "$dir/truststore.p12" \
        -storetype PKCS12 -storepass changeit >/dev/null 2>&1 || exit 1
fi
echo "127.0.0.1 api.mathpix.com api.wolframalpha.com" > "$dir/hosts"

/usr/bin/python3 "$here/server.py" "$dir" > "$dir/server.log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null; wait $pid' EXIT
trap 'exit 130' INT TERM
until grep -q listening "$dir/server.log"; do
    kill -0 $pid 2>/dev/null || { cat "$dir/server.log" >&2; exit 1; }
    sleep 0.2
done
if [ $# -eq 0 ]; then
    echo "services running on 127.0.0.1:443 (log: $dir/server.log); Ctrl-C stops them"
    wait $pid
    exit
fi
"$@"
exit $?
