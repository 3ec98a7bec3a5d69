#!/usr/bin/env python3
"""Developer tool: compile; add every file with a compile error to build/excluded.txt; repeat until clean.
Run in a checkout root. Prints what it excluded. Usage: fixpoint.py [maxrounds]"""
import re,subprocess,sys,os
root=os.getcwd()
rounds=int(sys.argv[1]) if len(sys.argv)>1 else 30
pat=[re.compile(r'/target/src-main/(\S+?\.(?:java|kt)):\[?\d+')]
added=[]
for r in range(rounds):
    p=subprocess.run(['mvn','-B','-q','-o','-Dmaven.test.skip=true','compile'],capture_output=True,text=True)
    out=p.stdout+p.stderr
    if 'offline mode' in out:  # a new dependency: fetch it once online
        p=subprocess.run(['mvn','-B','-q','-Dmaven.test.skip=true','compile'],capture_output=True,text=True)
        out=p.stdout+p.stderr
    open('target/last-compile.log','w').write(out)
    if p.returncode==0:
        print('clean after',r,'rounds'); break
    bad=set()
    for line in out.splitlines():
        for q in pat:
            m=q.search(line)
            if m: bad.add(m.group(1))
    if not bad:
        print('failed without file errors; see target/last-compile.log'); print(out[-3000:]); sys.exit(1)
    ex=open('build/excluded.txt').read().rstrip('\n').split('\n')
    s=set(x.strip() for x in ex if x.strip() and not x.startswith('#'))
    new=sorted(bad-s)
    added+=new
    if new and '# does not compile yet' not in ex: ex.append('# does not compile yet')
    open('build/excluded.txt','w').write('\n'.join(ex+new)+'\n')  # headings and order kept
    print('round',r,'excluded',len(new),file=sys.stderr)
print('\n'.join(added))
